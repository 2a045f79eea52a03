/*
 * A Consumer run for each callback entry of a watched view. It looks up that view's last recorded
 * size and passes the width and height to the entry's callback.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.View;

import com.cyrizo.fsmemo.ext.domain.Size;
import com.cyrizo.fsmemo.ext.util.b.IndexedConsumer;

import java.util.Map;

import java8.util.function.Consumer;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "create")
final class SizeEntryNotifier implements Consumer {
    private final Map<View, Size> sizes;

    @Override
    public void accept(Object o) {
        final Map.Entry<View, IndexedConsumer<View>> entry =
                (Map.Entry<View, IndexedConsumer<View>>) o;
        final View view = entry.getKey();
        // The lookup is by the entry's view, so several callbacks registered for one view all
        // receive the same size.
        final Size size = sizes.get(view);

        // The (int) casts narrow the stored width and height before they are passed on.
        entry.getValue().accept(view, (int) size.width, (int) size.height);
    }
}
