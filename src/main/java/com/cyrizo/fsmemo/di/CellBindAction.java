/*
 * Binds one zoo cell group: it puts the sign image on the fence view, then inflates view_zoo_cell
 * children into the holder's cells container and hands them to a NameCellBinder that fills in each
 * name, font and sprite.
 */
package com.cyrizo.fsmemo.di;

import android.net.Uri;
import android.view.View;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.model.GroupInfo;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

final class CellBindAction implements java8.util.function.Consumer {
    private final UnlockAnimalSetFragment fragment;
    private final GroupInfo animalSet;
    private final Uri signUri;
    private final Uri cellUri;
    private final FontCatalog textProvider;
    private final MetadataIndex sprites;
    private final Index animals;

    private CellBindAction(UnlockAnimalSetFragment fragment, GroupInfo animalSet, Uri signUri, Uri cellUri,
            FontCatalog textProvider, MetadataIndex sprites, Index animals) {
        this.fragment = fragment;
        this.animalSet = animalSet;
        this.signUri = signUri;
        this.cellUri = cellUri;
        this.textProvider = textProvider;
        this.sprites = sprites;
        this.animals = animals;
    }

    public static java8.util.function.Consumer create(UnlockAnimalSetFragment fragment, GroupInfo animalSet, Uri signUri, Uri cellUri,
            FontCatalog textProvider, MetadataIndex sprites, Index animals) {
        return new CellBindAction(fragment, animalSet, signUri, cellUri, textProvider, sprites, animals);
    }

    /**
     * The holder must contain both R.id.fence and R.id.cells; signUri decorates the fence, while
     * cellUri becomes the sign image on each child cell.
     */
    @Override public final void accept(Object value) {
        View holder = (View)value;
        final List<String> names = animalSet.members;
        SimpleDraweeView fence = (SimpleDraweeView)holder.findViewById(R.id.fence);
        fence.setImageURI(signUri);

        // NameCellBinder looks up names by the position each child receives, so the set needs an
        // entry for every position the builder hands out for these three views.
        fragment.createBuilder(R.layout.view_zoo_cell).setContainer(holder.findViewById(R.id.cells))
                .addViews(3, NameCellBinder.create(cellUri, names, textProvider, sprites, animals));
    }
}
