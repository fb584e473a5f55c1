/*
 * Holds the drawable resource IDs of twelve greeting images in one public static array that other
 * code can index or iterate.
 */
package com.prinevan.appClasses;

import com.prinevan.hindikahaniya.R;

public class GreetingsArray {
    /**
     * The array is public and not final, so any caller can replace it or change its entries.
     */
    public static int[] jokesGreetings={
            R.drawable.gret_1,
            R.drawable.gret_2,
            R.drawable.gret_3,
            R.drawable.gret_4,
            R.drawable.gret_5,
            R.drawable.gret_6,
            R.drawable.gret_7,
            R.drawable.gret_8,
            R.drawable.gret_9,
            R.drawable.gret_10,
            R.drawable.gret_11,
            R.drawable.gret_12
    };
}
