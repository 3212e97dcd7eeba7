package com.synero.yiwangtongapp;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

/** The face the stand-in liveness screen "captures" (stub.face.picture): a small PNG written once per JVM. */
public final class FacePicture {
    private static File file;

    private FacePicture() {
    }

    public static synchronized void use() throws IOException {
        if (file == null) {
            file = File.createTempFile("face", ".png");
            file.deleteOnExit();
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", file);
        }
        System.setProperty("stub.face.picture", file.getAbsolutePath());
    }
}
