/*
 * Binds an Article to the article screen: the title goes into one text view, the body is rendered
 * from HTML into another, and the image address goes to a square cover image through a
 * grey-placeholder loader. setArticle stores the article, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later copies and clears those bits
 * under the object lock and writes the views only when one of them is set. The static bind method
 * builds an instance only for a root view tagged as this layout.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.Article;

public class ActivityArticleBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots 4 to 7 in the array that
     * mapBindings fills; slots 0 to 3 are the tagged views that executeBindings writes.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.toolbarGradient, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    public final android.support.v7.widget.CardView cardView;
    private final android.widget.TextView bodyText;
    private final android.widget.FrameLayout frameLayout;
    public final com.drarerel.drarerel.ui.widget.SquareWidthImageView coverImage;
    private final android.widget.TextView titleText;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.view.View toolbarGradient;
    // variables
    private Article article;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityArticleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the indexes follow the layout tags and the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[5];
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Each tagged view's tag is cleared once the view has been captured into its field.
        this.frameLayout.setTag(null);
        this.bodyText = (android.widget.TextView) bindings[3];
        this.bodyText.setTag(null);
        this.coverImage = (com.drarerel.drarerel.ui.widget.SquareWidthImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        this.toolbarGradient = (android.view.View) bindings[6];
        setRootTag(root);
        // Starts with every view dirty, so the first executeBindings fills all of them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the initial all-ones value, and 0x2 alone
                // matches the 0x3 mask, so every view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set while a rebind is already queued, means the views
            // are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for variable id 2, so the caller can tell that the id belongs to this
        // layout; any other id is ignored.
        switch(variableId) {
            // article variable
            case 2 :
                setArticle((Article) variable);
                return true;
        }
        return false;
    }

    public void setArticle(Article Article) {
        // Null is accepted; executeBindings then shows an empty body and passes null as the title
        // and the image address.
        this.article = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive while views are being written
        // set fresh bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleText = null;
        java.lang.String articleImage = null;
        Article article = this.article;
        java.lang.String articleTitle = null;
        boolean articleNull;

        if ((dirtyFlags & 0x3L) != 0) {
            if (article != null) {
                // read article.image
                articleImage = article.getImage();
                // read article.title
                articleTitle = article.getTitle();
            }
            // Bit 0x4 (article present) or bit 0x8 (article absent) is set in the local copy; only
            // 0x4 leads to reading the text below.
            articleNull = article == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(articleNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            articleNull = false;
            articleImage = null;
            articleTitle = null;
        }
        boolean articleTextNull;
        if ((dirtyFlags & 0x4L) != 0) {
            if (article != null) {
                // read article.text
                articleText = article.getText();
            }
            // read articleText == null
            articleTextNull = articleText == null;
            if((dirtyFlags & 0x4L) != 0) {
                // A null text becomes an empty HTML string, so Html.fromHtml never receives null.
                if(articleTextNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            articleText = null;
            articleTextNull = false;
        }
        // body is the article text rendered as HTML, empty without an article
        CharSequence articleBody = (dirtyFlags & 0x4L) != 0 ? Html.fromHtml(articleTextNull ? "" : articleText) : null;
        // Example: with a null article, bit 0x8 is set instead of 0x4, so the ternary above yields
        // null and this branch replaces it with an empty string. With text "<b>Hi</b>", the body
        // is the styled "Hi" from Html.fromHtml.
        if ((dirtyFlags & 0x3L) != 0) {
            if (articleNull) {
                articleBody = "";
            }
        } else {
            articleBody = null;
        }
        // Views are written only when the article changed or everything was invalidated; a pass
        // with no bits set touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, articleTitle);
            TextViewBindingAdapter.setText(this.bodyText, articleBody);
            ViewBindings.loadGreyPlaceholderImage(this.coverImage, articleImage);
        }
    }

    public static ActivityArticleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root inflated from another layout, or one without a tag, fails this check with a
        // RuntimeException.
        if (!"layout/activity_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArticleBinding(bindingComponent, view);
    }
}
