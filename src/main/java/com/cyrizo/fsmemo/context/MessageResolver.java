package com.cyrizo.fsmemo.context;

import com.google.b.b.cv;

/**
 * Supplies the messages shown for an edit event, given the shared context.
 */
public interface MessageResolver {

    cv<String> resolveMessages(FuncContext context, EditEvent event);

}
