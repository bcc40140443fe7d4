/*
 * Walks a string left to right with a cursor: toSeparator returns the text up to the next
 * separator and moves the cursor past it, split repeats that until nothing is left, and
 * toStringDebug draws the cursor under the text. The Debug subclass, obtained from newDebug,
 * prints that drawing after every toSeparator call.
 */
package com.solvevan.tra.aag.organisation_groupe.metier.distribue;

import java.util.ArrayList;
import java.util.List;

/** Facilitateur pour parcourir une chaine de caractères pour la parser */
public class StringWay {
  private String string;

  private int position = 0;

  public static StringWay newDebug(String string, boolean fullTrace) {
    return new Debug(string, fullTrace);
  }

  // CONSTRUTEURS

  public StringWay(String string) {
    this.string = string;
  }

  // PUBLIC

  public String toSeparator(String separator, boolean optionnal) {
    if (atEnd())
      return null;

    int index = string.indexOf(separator, position);
    // With no separator left, an optional call takes the rest and ends the walk; a required one
    // returns null and leaves the cursor where it was.
    if (index == -1 && optionnal) {
      // tout le reste de la chaine
      String res = string.substring(position);
      position = string.length();
      return res;
    } else if (index >= 0) {
      // morceau jusqu'au séparateur
      String res = string.substring(position, index);
      position = index + separator.length();
      return res;
    } else {
      return null;
    }
  }

  public List<String> split(String separator) {
    List<String> res = new ArrayList<String>();
    String piece;

    // A trailing separator adds no empty last piece: "a;b;" gives a and b, since the cursor then
    // sits at the end and toSeparator returns null; "a;;b" gives a, an empty piece, then b.
    while ((piece = toSeparator(separator, true)) != null)
      res.add(piece);

    return res;
  }

  public boolean atEnd() {
    return position == string.length();
  }

  public String toStringDebug() {
    StringBuilder b = new StringBuilder(string);
    b.append("\n");
    for (int i = 0; i < position; i++)
      b.append(" ");
    b.append("^");
    return b.toString();
  }

  @Override
  public String toString() {
    return String.format("StringWay [string=%s, position=%s]", string, position);
  }

  private static class Debug extends StringWay {

    private boolean fullTrace = false;

    // CONSTRUTEURS

    public Debug(String string) {
      super(string);
    }

    public Debug(String string, boolean fullTrace) {
      super(string);
      this.fullTrace = fullTrace;
    }

    // PUBLIC

    @Override
    public String toSeparator(String separator, boolean optionnal) {
      try {
        return super.toSeparator(separator, optionnal);
      } finally {
        if (fullTrace)
          System.out.println("separator: " + separator + ", optionnal: " + optionnal);
        System.out.println(toStringDebug());
      }
    }
  }
}
