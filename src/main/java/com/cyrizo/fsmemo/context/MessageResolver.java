/*
 * Supplies the string predicate that FuncStore.create stores for each EditEvent, given the shared
 * context.
 */
package com.cyrizo.fsmemo.context;

import com.google.common.base.Predicate;

public interface MessageResolver {

    Predicate<String> resolveMessages(FuncContext context, EditEvent event);

}
