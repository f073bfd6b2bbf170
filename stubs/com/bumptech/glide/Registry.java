// Stand-in for Glide's Registry.
package com.bumptech.glide;

public class Registry {
}
