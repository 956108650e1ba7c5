/*
 * Declares ExpandableItem, a public class with no members of its own.
 */
package com.drabedex.view.list.expandable.item;

public class ExpandableItem
{
}
