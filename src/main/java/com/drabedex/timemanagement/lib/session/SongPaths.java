/*
 * Holds the work, break and complete song paths and takes its defaults from string resources. It
 * joins the paths with '#' for storage, and Session splits them back while keeping empty slots.
 */
package com.drabedex.timemanagement.lib.session;

import android.content.Context;

import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.strings.StringResources;

public final class SongPaths {
    public String[] paths;

    public SongPaths(String[] pathes) {
        this.paths = pathes;
    }

    public SongPaths(Context context) {
        paths = defaultPaths(context);
    }

    static String[] defaultPaths(Context context) {
        return new String[]{
                StringResources.getString(ResourceIdConstants.defaultWorkSongPath, context),
                StringResources.getString(ResourceIdConstants.defaultBreakSongPath, context),
                StringResources.getString(ResourceIdConstants.defaultCompleteSongPath, context)};
    }

    /**
     * Returns "" unless exactly three paths are given, so an array of the wrong size is stored as
     * empty and later reloads as the defaults.
     */
    public static String formatPaths(String[] paths) {
        StringBuilder pathsBuilder = new StringBuilder();
        if (paths != null && paths.length == 3) {
            pathsBuilder.append(paths[0]);
            for (int index = 1; index < 3; ++index) {
                pathsBuilder.append("#" + paths[index]);
            }
        }
        return pathsBuilder.toString();
    }
}
