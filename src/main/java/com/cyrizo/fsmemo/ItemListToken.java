/*
 * Guava TypeToken capturing List<NamedItem> as a runtime type; the Router2 is only stored.
 */
package com.cyrizo.fsmemo;

import java.util.List;

class ItemListToken extends com.google.common.reflect.TypeToken<List<NamedItem>> {

    final Router2 contentManager;

    ItemListToken(Router2 contentManager) {
        this.contentManager = contentManager;
    }
}
