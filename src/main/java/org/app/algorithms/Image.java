package org.app.algorithms;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Wraps an Android Bitmap; x is the column and y the row.
 */
public class Image {
    private final Bitmap img;
    private final int width, height;

    // create an image from the given file
    public Image(String name) {
        BitmapFactory.Options bfOptions=new BitmapFactory.Options();
        // Dithering is disabled so decoded colors are not altered before pixels are compared.
        bfOptions.inDither=false;                     //Disable Dithering mode
        bfOptions.inPurgeable=true;                   //Tell to gc that whether it needs free memory, the Bitmap can be cleared
        bfOptions.inInputShareable=true;              //Which kind of reference will be used to recover the Bitmap data after being clear, when it will be used in the future
        bfOptions.inTempStorage=new byte[32 * 1024];

        img = BitmapFactory.decodeFile(name, bfOptions);
        // decodeFile returns null when the file cannot be decoded, and these calls then throw.
        width = img.getWidth();
        height = img.getHeight();
    }

    public Image(int width, int height) {
        this.width = width;
        this.height = height;
        // ARGB_8888 keeps 8 bits per channel, matching the channel extraction in getPixel.
        img = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    // writes the image to the file name.extension in that format (png, jpeg or webp)
    public void save(String name, String extension) {
        try (FileOutputStream out = new FileOutputStream(name + "." + extension)) {
            img.compress(Bitmap.CompressFormat.valueOf(extension.toUpperCase()), 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Color getPixel(int x, int y) {
        // Alpha is dropped; only the red, green and blue bytes are kept.
        int rgb = img.getPixel(x, y);
        return new Color((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff);
    }

    public void setPixel(int x, int y, Color c) {
        img.setPixel(x, y, c.toRGB());
    }

    public GrayscaleImage toGrayscale() {
        int[][] new_img = new int[width][height];
        for (int x = 0; x < width; x++)
            for (int y = 0; y < height; y++)
                new_img[x][y] = getPixel(x, y).getIntensity();
        return new GrayscaleImage(new_img);
    }
}
