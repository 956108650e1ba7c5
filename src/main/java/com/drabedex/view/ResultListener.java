/*
 * Receives true from CustomDialog only when the positive button closed it.
 */
package com.drabedex.view;

public interface ResultListener
{
    void onResult(boolean result);
}
