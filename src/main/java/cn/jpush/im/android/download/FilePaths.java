/*
 * Maps each kind of SDK file to a directory under the app's files dir in "jmessage", and writes
 * byte arrays into them. Avatar directories are fixed, and media directories are per conversation,
 * named by target type, app key and target id. The getters only build paths; saveFile creates the
 * directories.
 */
package cn.jpush.im.android.download;

import cn.jpush.im.android.ImContext;
import cn.jpush.im.android.model.content.TargetType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The SDK's files under the app's files dir: avatars (original and thumbnail) and each
 * conversation's received media (origin, thumbnail, voice).
 */
public final class FilePaths {

    /**
     * Joins the parts in order, e.g. ("avatar", "original") gives
     * filesDir/jmessage/avatar/original; needs ImContext.context set.
     */
    private static File dir(String... parts) {
        File dir = new File(ImContext.context.getFilesDir(), "jmessage");
        for (String part : parts) {
            dir = new File(dir, part);
        }
        return dir;
    }

    public static File getOriginalAvatarDir() {
        return dir("avatar", "original");
    }

    public static File getThumbnailAvatarDir() {
        return dir("avatar", "thumbnail");
    }

    public static File getOriginPath(TargetType type, String targetId, String appKey) {
        // E.g. type single, targetId "bob", appKey "k" gives
        // filesDir/jmessage/single/k_bob/origin.
        return dir(type.name(), appKey + "_" + targetId, "origin");
    }

    public static File getThumbnailPath(TargetType type, String targetId, String appKey) {
        return dir(type.name(), appKey + "_" + targetId, "thumbnail");
    }

    public static File getVoicePath(TargetType type, String targetId, String appKey) {
        return dir(type.name(), appKey + "_" + targetId, "voice");
    }

    public static File saveFile(byte[] data, File dir, String name) {
        // The mkdirs result is not checked; if the directory can't be made, opening the stream
        // throws instead.
        dir.mkdirs();
        File file = new File(dir, name);
        try {
            // A file of the same name in that directory is overwritten.
            FileOutputStream out = new FileOutputStream(file);
            out.write(data);
            out.close();
        } catch (IOException e) {
            // IOException is rethrown unchecked, so callers get an IllegalStateException.
            throw new IllegalStateException(e);
        }
        return file;
    }
}
