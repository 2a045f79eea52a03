/*
 * Maps an Optional SocialAccess result to itself when its value is an instance of the given class,
 * and to empty otherwise.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

public final class UserTypeMapper implements rx.functions.Func1 {
    
    private final Class type;
    
    private UserTypeMapper(Class type) {
        this.type = type;
    }
    
    @Override
    public final Object call(Object result) {
        return ((Optional)result).filter(UserTypePredicate.create(type));
    }
    
    public static rx.functions.Func1 create(Class type) {
        return new UserTypeMapper(type);
    }
}
