package com.cyrizo.fsmemo;

import java.util.List;

/**
 * Only carries the content manager it was created with.
 */
class ItemListToken extends com.google.b.m.af<List<NamedItem>> {

    final ContentManager contentManager;

    ItemListToken(ContentManager contentManager) {
        this.contentManager = contentManager;
    }
}
