package app.monitor.netty.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Opens a log file for upload; null when the file is not there.
 */
public class FileOpener {

    public static FileInputStream open(String fileName) throws FileNotFoundException {
        File file = new File(fileName);
        if (!file.isFile()) {
            return null;
        }
        return new FileInputStream(file);
    }
}
