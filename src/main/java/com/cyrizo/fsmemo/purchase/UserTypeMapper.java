package com.cyrizo.fsmemo.purchase;

import c.b.cb;

/**
 * Passes each incoming value through a UserTypePredicate for the given class.
 */
public final class UserTypeMapper implements rx.d.aa {
    
    private final Class type;
    
    private UserTypeMapper(Class type) {
        this.type = type;
    }
    
    @Override
    public final Object a(Object result) {
        return ((cb)result).a(UserTypePredicate.create(type));
    }
    
    public static rx.d.aa create(Class type) {
        return new UserTypeMapper(type);
    }
}
