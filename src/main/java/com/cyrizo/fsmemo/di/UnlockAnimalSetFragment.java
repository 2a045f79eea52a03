/*
 * Screen for unlocking an animal set, keyed by a String model. createView inflates the layout and
 * binds its views into package-visible fields, which the listener and action classes in this
 * package read when they run, so those classes must only act after createView. onViewReady builds
 * the Dagger component on the activity's component and injects the fragment. setupCoinsImage is
 * the shared placement helper the locale action calls for each coin image.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.core.ModelFragment;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.facebook.drawee.view.SimpleDraweeView;

import dagger.internal.Preconditions;

public class UnlockAnimalSetFragment extends ModelFragment<String> {

    /**
     * Package-private so the helper classes in this package can reach them; each stays null until
     * createView runs.
     */
    TextView backText;
    TextView titleView;
    ViewGroup animalsLayout;
    TextView getAnimalSetText;
    TextView priceText;
    SimpleDraweeView unlockImage;
    SimpleDraweeView unlockTitleImage;
    SimpleDraweeView coinsBagImage;
    SimpleDraweeView movieCoinsImage;
    SimpleDraweeView facebookCoinsImage;
    View unlockHost;

    @Override public final View createView(ViewGroup container) {
        final View createdView = inflate2(R.layout.fragment_unlock_animal_set, container);
        backText = (TextView) createdView.findViewById(R.id.back);
        titleView = (TextView) createdView.findViewById(R.id.balance);
        animalsLayout = (ViewGroup) createdView.findViewById(R.id.layout_animals_set);
        getAnimalSetText = (TextView) createdView.findViewById(R.id.get_animal_set);
        priceText = (TextView) createdView.findViewById(R.id.txt_price);
        unlockImage = (SimpleDraweeView) createdView.findViewById(R.id.txt_unlock);
        unlockTitleImage = (SimpleDraweeView) createdView.findViewById(R.id.unlock_animals_set_title);
        coinsBagImage = (SimpleDraweeView) createdView.findViewById(R.id.buy_coins);
        movieCoinsImage = (SimpleDraweeView) createdView.findViewById(R.id.free_coins_movie);
        facebookCoinsImage = (SimpleDraweeView) createdView.findViewById(R.id.free_coins_fb);
        unlockHost = createdView.findViewById(R.id.unlock_host);
        return createdView;
    }

    @Override public final void onViewReady() {
        // Builds the injector on top of the activity component and injects this fragment.
        ComponentBuilderD builder = DaggerComponentC.builder();
        // The hosting activity must be a ZooActivity or the cast throws; its component becomes the
        // parent of this fragment's component.
        builder.component = Preconditions.checkNotNull(((ZooActivity) getActivity()).component);
        if (builder.component == null) {
            throw new IllegalStateException(ZooActivityComponent.class.getCanonicalName() + " must be set");
        }
        new DaggerComponentC(builder, (byte) 0).inject(this);
    }

    // Sets the image and scales its offset and size by the given factor.
    static void setupCoinsImage(SimpleDraweeView view, double imageTransform, int resId, double x, double y, double width, double height) {
        Views.setResourceImage(view, resId);
        // Offsets and sizes arrive in unscaled units; with imageTransform 0.5, x 122 and width 257
        // give translationX 61 and a width of 128.5 before rounding.
        view.setTranslationX((float)(x * imageTransform));
        view.setTranslationY((float)(y * imageTransform));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = SafeRounding.roundHalfEvenOrDefault((width * imageTransform), 1);
        params.height = SafeRounding.roundHalfEvenOrDefault((height * imageTransform), 1);
        // The width and height were changed in place on the existing LayoutParams, which does not
        // relayout the view by itself, so requestLayout is needed for the new size to apply.
        view.requestLayout();
    }
}
