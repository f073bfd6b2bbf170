package app.garrator.ui;

import app.media.model.ListItem;
import app.media.model.VideoItem;

import java.util.function.Function;

public final class FieldExtractor implements Function
{
 public final int kind;

 public FieldExtractor(int kind)
 {
  this.kind = kind;
 }

 @Override
 public Object apply(Object item)
 {
  // Kind 0 reads VideoItem.title; any other kind casts the item to ListItem.
  switch (kind)
  {
   case 0:
    return ((VideoItem) item).title;
   default:
    return ((ListItem) item).label;
  }
 }
}
