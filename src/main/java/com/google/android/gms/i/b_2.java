/*
 * Runs a_2.a on a background thread: doInBackground calls a(), which returns 0 on success or the
 * code carried by either exception type, then onPostExecute on the main thread passes any nonzero
 * code to f.a.
 */
package com.google.android.gms.i;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.common.d;
import com.google.android.gms.common.e;
import com.google.android.gms.common.f;

// Runs the check off the main thread and reports a non-zero error code.
final class b_2 extends AsyncTask
{
    /**
     * Must be assigned before execute, since a() passes it on.
     */
    Context a;

    private Integer a()
    {
        try
        {
            a_2.a(a);
            return Integer.valueOf(0);
        }
        catch (e exception)
        {
            return Integer.valueOf(exception.a);
        }
        catch (d exception)
        {
            return Integer.valueOf(exception.a);
        }
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        obj = (Integer)obj;
        if (((Integer) (obj)).intValue() != 0)
        {
            f.a(((Integer) (obj)).intValue());
            ((Integer) (obj)).intValue();
        }
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        return a();
    }

}
