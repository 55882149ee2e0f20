/*
 * Shows one image loaded from a URL, as a full-width view whose height wraps its content. The
 * constructor inflates the layout and binds its single image view. setup hands that image view,
 * this view's context and the URL to ImageLoader.load, so the loading itself happens there. setup
 * needs the binding the constructor sets, and it may be called again with another URL.
 */
package app.profile.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LineUpDetailImageBinding;
import app.image.ImageLoader;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import ferrari.ccp.mobile.R;

public final class LineUpDetailImageView extends ConstraintLayout {
    public LineUpDetailImageBinding viewBinding;

    public LineUpDetailImageView(Context context) {
        super(context);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_line_up_detail_data_image, null, false);
        int id = com.lokalise.sdk.R.id.image;
        // A layout lacking the image view throws here, naming the missing resource.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
        if (appCompatImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        setViewBinding(new LineUpDetailImageBinding((ConstraintLayout) inflate, appCompatImageView));
        // Full width with wrapped height, set by hand because inflation had no parent.
        getViewBinding().root.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        addView(getViewBinding().root);
    }

    public final LineUpDetailImageBinding getViewBinding() {
        LineUpDetailImageBinding lineUpDetailImageBinding = this.viewBinding;
        if (lineUpDetailImageBinding != null) {
            return lineUpDetailImageBinding;
        }
        // Throws when no binding is set; the throw null below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    public final void setViewBinding(LineUpDetailImageBinding lineUpDetailImageBinding) {
        Intrinsics.checkNotNullParameter(lineUpDetailImageBinding, "<set-?>");
        this.viewBinding = lineUpDetailImageBinding;
    }

    public final void setup(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        AppCompatImageView appCompatImageView = getViewBinding().image;
        // These checks throw, with the given label, if the binding's image or the context is null,
        // before loading starts.
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.image");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageLoader.load(appCompatImageView, context, url);
    }
}
