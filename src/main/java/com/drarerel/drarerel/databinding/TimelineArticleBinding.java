/*
 * Shows an Article in a card. setArticle stores it, sets bit 0x1 and requests a rebind;
 * executeBindings then reads the title, image and text, parses the text as HTML into a Spanned and
 * writes title, body and image through the data binding TextView adapter and
 * ViewBindings.loadGreyPlaceholderImage. invalidateAll sets 0x2, so both paths pass the 0x3 mask
 * and update all three views. The read-more button is found by id and exposed as a field but
 * receives nothing from the data.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.Article;

public class TimelineArticleBinding extends ViewDataBinding{

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only readMore comes from the id table, at slot 4; slots 0 to 3 hold tagged views, and
        // the constructor clears the tags of those four only.
        sViewsWithIds.put(R.id.readMore, 4);
    }
    private final android.support.v7.widget.CardView cardView;
    public final ImageView imageView;
    public final Button readMoreButton;
    private final TextView bodyText;
    private final TextView titleText;
    private Article mArticle;

    /**
     * Starts with every bit set, so the binding is pending until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public TimelineArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: card 0, image 1, title 2, body 3 and the read-more button 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.bodyText = (TextView) bindings[3];
        this.bodyText.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.readMoreButton = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 is the only one accepted; the value is cast to Article, so another type throws
        // ClassCastException, and other ids return false with nothing stored.
        boolean variableSet = true;
        switch(variableId) {
            case 24 :
                setArticle((Article) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setArticle(Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 24 are told before the rebind is requested that will read the new
        // article.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bodyTextJavaTextBoolean = false;
        com.drarerel.drarerel.models.Article article = mArticle;
        java.lang.String articleTitle = null;
        java.lang.String articleImage = null;
        java.lang.String bodyTextJavaText = null;
        android.text.Spanned bodyTextFromJavaTextBooleanJavaTextFalseFromJavaText = null;
        java.lang.String articleText = null;

        // Bit 0x1 from setArticle or 0x2 from invalidateAll both lead to a fresh read of the
        // article.
        if ((dirtyFlags & 0x3L) != 0) {


                // With no article, title, image and text all stay null.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.image
                    articleImage = article.getImage();
                    // read article.text
                    articleText = article.getText();
                }


                // read article.text == null
                bodyTextJavaTextBoolean = (articleText) == (null);
            // Bits 0x8 and 0x4 record whether the text was null; both lie outside the 0x3 mask
            // used later, so they do not change which views are updated.
            if((dirtyFlags & 0x3L) != 0) {
                if(bodyTextJavaTextBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // A null text becomes the empty string before Html.fromHtml, so an article without text,
        // or no article at all, gives an empty Spanned body rather than handing null to the
        // parser.
        if ((dirtyFlags & 0x3L) != 0) {


                // read article.text == null ? "" : article.text
                bodyTextJavaText = ((bodyTextJavaTextBoolean) ? ("") : (articleText));


                // read Html.fromHtml(text)
                bodyTextFromJavaTextBooleanJavaTextFalseFromJavaText = android.text.Html.fromHtml(bodyTextJavaText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The body takes the styled Spanned, the title plain text; with no article the title
            // passed is null and the image helper gets a null image string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, bodyTextFromJavaTextBooleanJavaTextFalseFromJavaText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, articleTitle);
            ViewBindings.loadGreyPlaceholderImage(this.imageView, articleImage);
        }
    }
    public static TimelineArticleBinding bind(View view, DataBindingComponent bindingComponent) {
      // Throws for any view whose tag is not exactly this layout name, a missing tag included.
      if (!"layout/timeline_article_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new TimelineArticleBinding(bindingComponent, view);
    }
}
