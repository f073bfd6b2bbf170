// Stand-in for Glide's LazyHeaders.Builder (R8 name): a the headers by name.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 {
    public final Map<String, List<Object>> a = new HashMap<>();
}
