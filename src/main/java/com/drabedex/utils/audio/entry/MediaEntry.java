/*
 * Holds a named entry with tags and a numeric id, which is -1 when none is given.
 */
package com.drabedex.utils.audio.entry;

public final class MediaEntry
{
    /**
     * One zero-length array shared by all default entries; it has no elements, so sharing it
     * cannot spread changes.
     */
    private static final String[] EMPTY_TAGS = new String[0];

    public long     id = -1L;
    public String   name;
    public String[] tags;

    public MediaEntry()
    {
        name = "";
        tags = EMPTY_TAGS;
        id = -1L;
    }

    public MediaEntry(String name, String[] tags, long id)
    {
        this.name = name;
        this.tags = tags;
        this.id = id;
    }

    public MediaEntry(long id)
    {
        this("", EMPTY_TAGS, id);
    }
}
