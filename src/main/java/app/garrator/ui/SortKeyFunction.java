package app.garrator.ui;

import g5.VideoFolder;
import g5.VideoItem;

import java.util.function.Function;

public final class SortKeyFunction implements Function
{
 public final int kind;

 public SortKeyFunction(int kind)
 {
  this.kind = kind;
 }

 @Override
 public Object apply(Object item)
 {
  // Kind 0 reads VideoItem.title; any other kind casts the item to VideoFolder.
  switch (kind)
  {
   case 0:
    return ((VideoItem) item).title;
   default:
    return ((VideoFolder) item).name;
  }
 }
}
