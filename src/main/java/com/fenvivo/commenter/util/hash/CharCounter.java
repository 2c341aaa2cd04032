/*
 * Counts how often one character occurs in a string; null or empty gives 0, and "a,b,c" with ','
 * gives 2.
 */
package com.fenvivo.commenter.util.hash;

import android.text.TextUtils;

public class CharCounter {
    public static int countChar(String str, char c){
        if(!TextUtils.isEmpty(str)){
            int sum=0;
            for (int i=0;i<str.length();i++){
                if (str.charAt(i)==c)
                    sum++;
            }
            return sum;
        }
        else return 0;
    }
}
