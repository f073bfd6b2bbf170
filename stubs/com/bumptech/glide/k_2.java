// Stand-in for Glide's Registry (R8 name).
package com.bumptech.glide;

public class k_2 {
}
