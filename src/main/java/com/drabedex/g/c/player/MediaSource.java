package com.drabedex.g.c.player;

/**
 * Read-only accessors describing one playable audio track.
 */
public interface MediaSource {
    String getTitle();

    String getArtist();

    String getAlbum();

    String getPath();

    String getDisplayName();
}
