/*
 * Immutable row, column and value triple implementing Guava's Table.Cell, built only through of,
 * whose lombok checks reject a null key or value; equality and hash cover all three parts.
 */
package com.cyrizo.fsmemo.ext.util;


import com.google.common.base.Objects;
import com.google.common.collect.Table;

import lombok.NonNull;

public class Cell<R, C, V>
implements Table.Cell<R, C, V> {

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
    @android.support.annotation.NonNull
    public final R getRowKey() {
        return row;
    }

    @Override
    @android.support.annotation.NonNull
    public final C getColumnKey() {
        return column;
    }

    @Override
    @android.support.annotation.NonNull
    public final V getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Matches only instances of this Cell class, not other Table.Cell implementations, and
        // compares row, column and value in turn.
        return o instanceof Cell && Objects.equal(row, ((Cell) o).row) && Objects.equal(column, ((Cell) o).column) && Objects.equal(value, ((Cell) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(row, column, value);
    }

    @Override
    public String toString() {
        // Row a, column b and value 3 give (a,b)=3.
        return "(" + row + "," +  column +")=" + value;
    }
}
