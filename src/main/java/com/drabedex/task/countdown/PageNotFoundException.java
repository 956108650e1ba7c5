package com.drabedex.task.countdown;

/**
 * Thrown by CountdownPages.getPage for an index that holds no page.
 */
public final class PageNotFoundException extends Exception {
}
