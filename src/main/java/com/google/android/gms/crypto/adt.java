/*
 * Gathers a DataReadResult that arrives in several batches. The first batch becomes the
 * accumulated result `c`. Later batches merge their data sets into it through DataReadResult.a,
 * and their buckets are either matched by four fields or appended. Counter `b` counts calls, and
 * the callback fires once it equals the first batch's `e` field.
 */
package com.google.android.gms.crypto;

import android.util.Log;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.result.DataReadResult;

class adt
  extends aay
{
  private final com.google.android.gms.common.api.al<DataReadResult> a;
  private DataReadResult c = null;
  private int b = 0;
  
  private adt(com.google.android.gms.common.api.al<DataReadResult> callback)
  {
    a = callback;
  }
  
  adt(com.google.android.gms.common.api.al callback, byte ignored)
  {
    this(callback);
  }
  
  // Merges each batch into the first one and delivers the result once all batches have arrived.
  @Override
  public final void a(DataReadResult result)
  {
    // Locking on this keeps concurrent batch calls from interleaving their updates to `c` and `b`.
    synchronized (this)
    {
      Log.v("Fitness", "Received batch result");
      if (c == null)
      {
        c = result;
      }
      else
      {
        DataReadResult merged = c;
        for (DataSet dataSet : result.b) {
          DataReadResult.a(dataSet, merged.b);
        }
        nextBucket:
        for (Bucket bucket : result.d)
        {
          for (Bucket existing : merged.d)
          {
            // Buckets equal in `b`, `c`, `e` and `g` count as the same bucket, so their data sets
            // merge into the existing bucket.
            if ((existing.b == bucket.b) && (existing.c == bucket.c) && (existing.e == bucket.e) && (existing.g == bucket.g))
            {
              for (DataSet dataSet : bucket.f) {
                DataReadResult.a(dataSet, existing.f);
              }
              continue nextBucket;
            }
          }
          // Reached only when no existing bucket matched.
          merged.d.add(bucket);
        }
      }
      b += 1;
      // Example: if the first batch has `e` = 3, the callback runs on the third call only; later
      // calls pass this test no more.
      if (b == c.e) {
        a.a(c);
      }
    }
  }
}
