/*
 * Generic undo/redo engine in which each OP changes the VALUE from value() through redo and undo,
 * and the subclass's applyOperation then publishes the resulting state. Executed ops go on the
 * undo deque and clear the redo deque. undo and redo move one op between the deques at the tail,
 * so history is last-in first-out. Four Boolean subjects report undo, redo, clear and operated
 * state; each is created on first observe with a seed computed from current state, and emit skips
 * subjects not yet created.
 */
package com.cyrizo.fsmemo.edit;

import java.util.ArrayDeque;

import rx.Observable;
import rx.Observer;
import rx.subjects.BehaviorSubject;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import static com.cyrizo.fsmemo.ext.util.Preconditions.checkMainThread;

@ModelMarker
@NullChecked
public abstract class UndoableEditor<VALUE, OP extends Undoable<? super VALUE>> {

    /**
     * Ops in execution order; the tail is the next one to undo.
     */
    final ArrayDeque<OP> undo;

    final ArrayDeque<OP> redo;

    private transient BehaviorSubject<Boolean> canUndo;

    private transient BehaviorSubject<Boolean> canRedo;

    /**
     * Protected so subclass applyOperation can emit clearability after each change.
     */
    protected transient BehaviorSubject<Boolean> canClear;

    private transient BehaviorSubject<Boolean> operated;

    UndoableEditor(ArrayDeque<OP> undo, ArrayDeque<OP> redo) {
        this.undo = undo;
        this.redo = redo;
    }

    /**
     * Null subjects are skipped, so state is only pushed to subjects that already exist.
     */
    protected static <T> void emit(Observer<T> subject, T state) {
        if( null != subject ) subject.onNext(state);
    }

    protected abstract VALUE value();

    protected abstract boolean isClearable();

    protected abstract void applyOperation(OP op);

    protected abstract OP snapshot();

    public final Observable<Boolean> observeCanUndo() {
        checkMainThread();
        BehaviorSubject<Boolean> can = canUndo;
        if( null == can ) {
            can = BehaviorSubject.create(!undo.isEmpty());
            canUndo = can;
        }
        return can;
    }

    public final Observable<Boolean> observeCanRedo() {
        checkMainThread();
        BehaviorSubject<Boolean> can = canRedo;
        if( null == can ){
            can = BehaviorSubject.create(!redo.isEmpty());
            canRedo = can;
        }
        return can;
    }

    public final Observable<Boolean> observeCanClear() {
        checkMainThread();
        BehaviorSubject<Boolean> can = canClear;
        if( null == can ) {
            can = BehaviorSubject.create(isClearable());
            canClear = can;
        }
        return can;
    }

    public final Observable<Boolean> observeOperated() {
        checkMainThread();
        BehaviorSubject<Boolean> operat = operated;
        if( null == operat ) {
            // True once any op has been recorded, whether it now sits in undo or redo.
            operat = BehaviorSubject.create(!undo.isEmpty() || !redo.isEmpty());
            operated = operat;
        }
        return operat;
    }

    /**
     * Example: after executing A then B, undo pops B, reverts it and pushes it onto redo. canRedo
     * true is emitted only if redo was empty before, and canUndo false only once undo becomes
     * empty.
     */
    public final boolean undo() {
        checkMainThread();
        boolean done = false;
        final OP op = undo.pollLast();
        if( null != op ) {
            done = true;
            final boolean willRedo = redo.isEmpty();
            op.undo(value());
            redo.add(op);
            applyOperation(op);
            if( willRedo )
                emit(canRedo, true);
            if( undo.isEmpty() )
                emit(canUndo, false);
        }
        return done;
    }

    public final boolean redo() {
        checkMainThread();
        boolean done = false;
        final OP op = redo.pollLast();
        if( null != op ) {
            done = true;
            final boolean willUndo = undo.isEmpty();
            op.redo(value());
            undo.add(op);
            applyOperation(op);
            if( willUndo )
                emit(canUndo, true);
            if( redo.isEmpty() )
                emit(canRedo, false);
        }
        return done;
    }

    /**
     * The flags are read before the deques change. canUndo true is sent only if undo was empty,
     * and canRedo false only if redo held ops that the clear discards. The op is queued before it
     * is applied.
     */
    protected final void execute(OP op) {
        checkMainThread();
        final boolean willUndo = undo.isEmpty(), willRedo = !redo.isEmpty();
        redo.clear();
        undo.add(op);
        op.redo(value());
        applyOperation(op);
        emit(operated, true);
        if( willUndo )
            emit(canUndo, true);
        if( willRedo )
            emit(canRedo, false);
    }

    /**
     * Neither deque changes and no availability flag is emitted; only the emissions made by
     * applyOperation itself occur.
     */
    protected final void applyWithoutRecording(OP op) {
        checkMainThread();
        op.redo(value());
        applyOperation(op);
    }

    /**
     * Clears the value by recording the subclass snapshot, which undo restores, as an ordinary
     * undoable change. Always returns true.
     */
    public final boolean clear() {
        execute(snapshot());
        return true;
    }
}
