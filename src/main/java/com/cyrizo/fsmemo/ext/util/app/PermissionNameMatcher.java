/*
 * Rx predicate that keeps only the PermissionResults whose permission name equals the stored one.
 */
package com.cyrizo.fsmemo.ext.util.app;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "create")
final class PermissionNameMatcher implements rx.functions.Func1 {
    private final String permission;

    @Override
    public Boolean call(Object o) {
        return ((PermissionResult) o).permission.equals(permission);
    }
}
