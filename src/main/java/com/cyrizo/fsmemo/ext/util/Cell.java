package com.cyrizo.fsmemo.ext.util;

import android.support.a.y;

import com.google.b.b.cl;
import com.google.b.d.adn;

import lombok.NonNull;

/**
 * Immutable triple. toString of row 1, column "a", value 5 gives "(1,a)=5".
 */
public class Cell<R, C, V>
implements adn<R, C, V> {

    public final R row;
    public final C column;
    public final V value;

    private Cell(final R row, final C column, final V value) {
        this.row = row;
        this.column = column;
        this.value = value;
    }

    public static <R, C, V> Cell<R, C, V> of(@NonNull R rowKey,
                                             @NonNull C columnKey,
                                             @NonNull V value) {
        return new Cell(rowKey, columnKey, value);
    }

    @Override
    @y
    public final R a() {
        return row;
    }

    @Override
    @y
    public final C b() {
        return column;
    }

    @Override
    @y
    public final V c() {
        return value;
    }

    @Override
    public int hashCode() {
        // Combines all three fields, so cells that differ in any field usually hash differently.
        return cl.a(row, column, value);
    }

    @Override
    public String toString() {
        return "(" + row + "," +  column +")=" + value;
    }
}
