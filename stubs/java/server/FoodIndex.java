// Replacement for the app's food search server (an Elasticsearch index at /foods/food/_search),
// used in runs and tests: it runs the query the app sends (bool should/must/filter/must_not,
// multi_match in its best_fields, phrase and phrase_prefix kinds with ^boosts, match,
// match_phrase, match_phrase_prefix, query_string, term, match_all; from, size and sort) over the
// foods in /server/foods.json and answers in the Elasticsearch hits shape.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds an in-memory list of foods, each copied and given extra fields of normalized title and
 * brand words, then answers a search body by scoring every food with the recursive score, keeping
 * those above 0, sorting them by the requested keys and slicing from/size into an
 * Elasticsearch-style hits answer. Both the indexed fields and the query text go through tokens,
 * so matching on both sides is lowercase and accent-free.
 */
final class FoodIndex {
    private final List<JsonObject> docs = new ArrayList<>();

    /** Indexes each food with the fields the app's queries name, made from its title and brand. */
    FoodIndex(JsonArray foods) {
        for (JsonObject f : Api.objects(foods)) {
            JsonObject d = Api.copy(f);
            List<String> title = tokens(Api.str(f, "title")), brand = tokens(Api.str(f, "brand"));
            d.addProperty("normalizeTitle", String.join(" ", title));
            d.addProperty("normalizeBrand", String.join(" ", brand));
            d.addProperty("firstTitleWord", title.isEmpty() ? "" : title.get(0));
            d.addProperty("firstBrandWord", brand.isEmpty() ? "" : brand.get(0));
            d.addProperty("wordsCount", title.size());
            JsonArray words = new JsonArray();
            for (String w : title) words.add(w);
            for (String w : brand) words.add(w);
            d.add("searchArray", words);
            docs.add(d);
        }
    }

    JsonObject search(JsonObject body) {
        JsonObject query = body.has("query") ? body.getAsJsonObject("query") : null;
        List<Object[]> hits = new ArrayList<>();
        for (JsonObject d : docs) {
            double s = score(query, d);
            if (s > 0) hits.add(new Object[]{d, s});
        }
        hits.sort(order(body.get("sort")));
        int from = body.has("from") ? body.get("from").getAsInt() : 0, size = body.has("size") ? body.get("size").getAsInt() : 10;
        JsonArray list = new JsonArray();
        for (Object[] h : hits.subList(Math.min(Math.max(from, 0), hits.size()), Math.min(Math.max(from, 0) + Math.max(size, 0), hits.size()))) {
            JsonObject hit = new JsonObject(), d = (JsonObject) h[0];
            hit.addProperty("_index", "foods");
            hit.addProperty("_type", "food");
            hit.addProperty("_id", Api.str(d, "id"));
            hit.addProperty("_score", (Double) h[1]);
            hit.add("_source", d);
            list.add(hit);
        }
        JsonObject inner = new JsonObject(), answer = new JsonObject();
        inner.addProperty("total", hits.size());
        inner.addProperty("max_score", hits.isEmpty() ? 0 : hits.stream().mapToDouble(h -> (Double) h[1]).max().getAsDouble());
        inner.add("hits", list);
        answer.addProperty("took", 0);
        answer.addProperty("timed_out", false);
        answer.add("hits", inner);
        return answer;
    }

    /** The sort given as a field name, {field: "asc"|"desc"|{order}} or a list of those; _score by default. */
    private static Comparator<Object[]> order(JsonElement sort) {
        List<String[]> keys = new ArrayList<>();
        for (JsonElement e : list(sort)) {
            if (e.isJsonPrimitive()) keys.add(new String[]{e.getAsString(), e.getAsString().equals("_score") ? "desc" : "asc"});
            else for (Map.Entry<String, JsonElement> k : e.getAsJsonObject().entrySet()) {
                JsonElement v = k.getValue();
                keys.add(new String[]{k.getKey(), v.isJsonObject() ? Api.str(v.getAsJsonObject(), "order") : v.getAsString()});
            }
        }
        if (keys.isEmpty()) keys.add(new String[]{"_score", "desc"});
        return (a, b) -> {
            for (String[] k : keys) {
                int c = k[0].equals("_score") ? Double.compare((Double) a[1], (Double) b[1])
                        : compare(((JsonObject) a[0]).get(k[0]), ((JsonObject) b[0]).get(k[0]));
                if (c != 0) return "desc".equalsIgnoreCase(k[1]) ? -c : c;
            }
            return 0;
        };
    }

    private static int compare(JsonElement a, JsonElement b) {
        // A missing or null value counts as greater than any other, so it sorts last ascending but
        // first when the order is desc; Elasticsearch puts missing values last in both orders by
        // default.
        if (a == null || a.isJsonNull() || b == null || b.isJsonNull()) return (a == null || a.isJsonNull() ? 1 : 0) - (b == null || b.isJsonNull() ? 1 : 0);
        try {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        } catch (RuntimeException notNumbers) {
            return a.toString().compareTo(b.toString());
        }
    }

    /** The document's score for a query clause; 0 when it does not match. */
    private double score(JsonObject q, JsonObject d) {
        if (q == null || q.has("match_all")) return 1;
        if (q.has("bool")) {
            JsonObject b = q.getAsJsonObject("bool");
            double s = 0;
            boolean required = false;
            for (JsonElement c : list(b.get("must"))) { double v = score(c.getAsJsonObject(), d); if (v <= 0) return 0; s += v; required = true; }
            for (JsonElement c : list(b.get("filter"))) { if (score(c.getAsJsonObject(), d) <= 0) return 0; required = true; }
            for (JsonElement c : list(b.get("must_not"))) if (score(c.getAsJsonObject(), d) > 0) return 0;
            JsonArray should = list(b.get("should"));
            double any = 0;
            for (JsonElement c : should) any += score(c.getAsJsonObject(), d);
            if (!required && should.size() > 0 && any <= 0) return 0;
            return Math.max(s + any, 0.001);
        }
        if (q.has("multi_match")) {
            JsonObject m = q.getAsJsonObject("multi_match");
            String text = Api.str(m, "query"), type = Api.str(m, "type");
            if (text == null) return 0;
            double best = 0;
            for (JsonElement f : list(m.get("fields"))) {
                String[] spec = f.getAsString().split("\\^");
                // Every multi_match type keeps only the best single field's score here, whereas
                // Elasticsearch adds the field scores together for most_fields.
                best = Math.max(best, field(type, d.get(spec[0]), text) * (spec.length > 1 ? Double.parseDouble(spec[1]) : 1));
            }
            return best;
        }
        for (String kind : new String[]{"match", "match_phrase", "match_phrase_prefix", "term"}) {
            if (!q.has(kind)) continue;
            Map.Entry<String, JsonElement> e = q.getAsJsonObject(kind).entrySet().iterator().next();
            JsonElement v = e.getValue();
            String text = v.isJsonObject() ? Api.str(v.getAsJsonObject(), v.getAsJsonObject().has("query") ? "query" : "value") : v.getAsString();
            if (kind.equals("term")) {
                for (JsonElement x : list(d.get(e.getKey()))) if (x.isJsonPrimitive() && x.getAsString().equals(text)) return 1;
                return 0;
            }
            return field(kind.equals("match") ? null : kind.substring(6), d.get(e.getKey()), text);
        }
        if (q.has("query_string")) {
            JsonObject m = q.getAsJsonObject("query_string");
            JsonArray fields = m.has("fields") ? m.getAsJsonArray("fields")
                    : list(new JsonPrimitive(m.has("default_field") ? Api.str(m, "default_field") : "searchArray"));
            double s = 0;
            for (String term : Api.str(m, "query").trim().split("\\s+")) {
                // AND and OR are dropped and each remaining word adds one point, so "a AND b"
                // still matches a food holding only a; Elasticsearch's query_string applies the
                // operators.
                if (term.isEmpty() || term.equals("AND") || term.equals("OR")) continue;
                boolean prefix = term.endsWith("*");
                for (String t : tokens(term)) for (JsonElement f : fields) {
                    List<String> words = words(d.get(f.getAsString().split("\\^")[0]));
                    if (prefix ? words.stream().anyMatch(w -> w.startsWith(t)) : words.contains(t)) { s++; break; }
                }
            }
            return s;
        }
        // A clause of a kind not handled above scores 0, so it matches nothing, whereas
        // Elasticsearch rejects a query type it does not know.
        return 0;
    }

    /** Match: how many query words the field holds. Phrase: the words in a row. Phrase prefix: the same, the last word as a prefix. */
    private static double field(String type, JsonElement value, String text) {
        List<String> words = words(value), q = tokens(text);
        if (q.isEmpty() || words.isEmpty()) return 0;
        if (type == null || type.equals("best_fields") || type.equals("most_fields") || type.equals("cross_fields")) {
            // Scores here are plain counts of matched query words, not Elasticsearch's relevance
            // scores, so equal scores are common.
            return q.stream().filter(words::contains).count();
        }
        boolean prefix = type.equals("phrase_prefix");
        for (int i = 0; i + q.size() <= words.size(); i++) {
            boolean ok = true;
            for (int j = 0; j < q.size() && ok; j++) {
                String w = words.get(i + j), t = q.get(j);
                ok = prefix && j == q.size() - 1 ? w.startsWith(t) : w.equals(t);
            }
            if (ok) return q.size();
        }
        return 0;
    }

    private static List<String> words(JsonElement value) {
        List<String> words = new ArrayList<>();
        for (JsonElement e : list(value)) if (e.isJsonPrimitive()) words.addAll(tokens(e.getAsString()));
        return words;
    }

    /** Lowercase words without accents, split at anything not a letter or digit. */
    static List<String> tokens(String text) {
        List<String> out = new ArrayList<>();
        if (text == null) return out;
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
        for (String w : plain.split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty()) out.add(w);
        return out;
    }

    private static JsonArray list(JsonElement e) {
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        if (e != null && !e.isJsonNull()) a.add(e);
        return a;
    }
}
