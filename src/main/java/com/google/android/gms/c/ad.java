/*
 * Declares one operation on two byte arrays that classes of this package implement.
 */
package com.google.android.gms.c;

/** One step over a shared ab state; ag, ai, aj, ak and ao are its steps. */
interface ad {
    void a(byte[] first, byte[] second);
}
