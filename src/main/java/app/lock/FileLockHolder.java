/*
 * Holds an exclusive file lock on a file named after the given path plus .lck, creating its parent
 * directories as needed. acquire() does nothing once a channel is held and blocks until the lock
 * is granted.
 */
package app.lock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;


public final class FileLockHolder {

    public FileChannel channel;
    public final String lockPath;

    public FileLockHolder(String lockPath) {
        Objects.requireNonNull(lockPath);
        this.lockPath = lockPath + ".lck";
    }

    public void acquire() throws IOException {
        if (this.channel != null) {
            return;
        }
        try {
            File file = new File(this.lockPath);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            this.channel = new FileOutputStream(file).getChannel();
            if (this.channel != null) {
                this.channel.lock();
            }
        } catch (Throwable e) {
            // Any failure closes the partly opened channel and resets it to null, so a later
            // acquire() starts from scratch.
            if (this.channel != null) {
                this.channel.close();
            }
            this.channel = null;
            throw new IllegalStateException("Unable to lock file: '" + this.lockPath + "'.", e);
        }
    }
}
