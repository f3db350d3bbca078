package com.bribeza.base.AloneWeightDictionaries;

import androidx.annotation.NonNull;

import java.util.Random;

public class RandomHexGenerator {

    /**
     * Returns a random lowercase hex string.
     *
     * @param length number of hex digits, at least 1
     * @return the generated hex string
     */
    @NonNull
    public static String generateRandomHex(int length){

        // Lengths below one are raised to one: generateRandomHex(0) returns one digit.
        if(length < 1){
            length = 1;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0 ; i<  length;i++){
            Random random = new Random();
            // nextInt(16) yields 0 to 15, so each step appends exactly one character.
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString().toLowerCase();
    }
}
