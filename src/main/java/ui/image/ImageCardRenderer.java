/*
 * Applies an ImageCardModel to a card layout. ViewHolder inflates the layout and finds the image
 * and card views. bind then loads the image URL and sets the card's margins, corner radius,
 * elevation and background colour from the model's flags. Each view is touched only when it was
 * found, so a layout lacking one still binds the other.
 */
package ui.image;

import functions.IndexedFunction;

import widget.Presenter;
import widget.WidgetResult;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import images.ImageLoader;

import viewfactory.ViewFactory;

import kotlin.jvm.functions.Function1;

import theme.ColorResolver;

@SuppressWarnings("unchecked")
public final class ImageCardRenderer extends WidgetResult<ImageCardRenderer.ViewHolder, ImageCardModel> {

    public ImageCardRenderer() {
    }

    @Override
    public final void bind(@NonNull Presenter viewModel) {
        // Binding any presenter other than an ImageCardModel throws ClassCastException here.
        ImageCardModel model = (ImageCardModel) viewModel;
        ViewHolder viewHolder = (ViewHolder) this.getViewHolder();
        String imageUrl = model.imageUrl;
        // These flags are Boolean objects that the if tests below unbox. ImageCardModel.bindWidget
        // replaces null reads with defaults before they get here.
        Boolean screenWidth = model.screenWidth;
        Boolean rounded = model.rounded;
        Boolean shadow = model.shadow;

        if (viewHolder.imageView != null) {
            ImageLoader.load(viewHolder.imageView, imageUrl, (Function1) new IndexedFunction(20));
        }

        if (viewHolder.cardView != null) {
            Resources resources = viewHolder.cardView.getContext().getResources();
            int imageHorizontalSmall =  resources.getDimensionPixelSize(2131166787);
            int imageHorizontalMedium =  resources.getDimensionPixelSize(2131166766);
            int imageHorizontalBig =  resources.getDimensionPixelSize(2131166765);
            int imageVerticalSmall =  resources.getDimensionPixelSize(2131166762);
            // The card's parent must supply margin-capable layout params, or this cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.cardView.getLayoutParams();
            // Full-width cards use the small horizontal size on the left, top and right, while
            // other cards use a vertical-small side inset and a medium top. Both cases share the
            // big bottom margin. The params are written back so the new margins take effect.
            if (screenWidth) {
                layoutParams.setMargins(imageHorizontalSmall, imageHorizontalSmall, imageHorizontalSmall, imageHorizontalBig);
            } else {
                layoutParams.setMargins(imageVerticalSmall, imageHorizontalMedium, imageVerticalSmall, imageHorizontalBig);
            }
            viewHolder.cardView.setLayoutParams(layoutParams);

            // Unrounded cards get an explicit radius of 0 instead of keeping whatever radius the
            // layout declares.
            if (rounded) {
                float radius = resources.getDimension(2131166699);
                viewHolder.cardView.setRadius(radius);
            } else {
                viewHolder.cardView.setRadius(0.0F);
            }

            // Elevation and background colour change together: each branch picks its own elevation
            // dimension and its own theme colour attribute, resolved against the card's context.
            if (shadow) {
                float shadowValue = resources.getDimension(2131166713);
                viewHolder.cardView.setCardElevation(shadowValue);
                viewHolder.cardView.setCardBackgroundColor(ColorResolver.resolveColor(2130969941, viewHolder.cardView.getContext()));
            } else {
                float noShadowValue = resources.getDimension(2131166714);
                viewHolder.cardView.setCardElevation(noShadowValue);
                viewHolder.cardView.setCardBackgroundColor(ColorResolver.resolveColor(2130969971, viewHolder.cardView.getContext()));
            }
        }
    }

    public static final class ViewHolder implements ViewFactory {

        public ImageView imageView;
        public CardView cardView;

        @Override
        public final @NonNull View createView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
            // The view is inflated without being attached to the parent, which is left to the
            // caller. A missing id leaves that field null, which bind tolerates.
            View view = layoutInflater.inflate(2131628498, parent, false);
            imageView = (ImageView)view.findViewById(2131433410);
            cardView = (CardView)view.findViewById(2131428675);
            return view;
        }
    }
}
