/*
 * Checks, by reflection over every nested class of R, that each field's int id has 0x7f as its top
 * byte, that fields in one class share one type byte, that no two classes share one, and that no
 * id repeats.
 */
package com.sellerex.books22654;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowAndroidForm() throws Exception {
    Map<Integer, String> types = new HashMap<>();
    Map<Integer, String> ids = new HashMap<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // For 0x7f020001, bits 16 to 23 give type byte 0x02.
        int idType = (id >> 16) & 0xff;
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name + " package byte", 0x7f, id >>> 24);
        if (typeByte == null) {
          typeByte = idType;
          // The first field of each class claims that class's type byte; put returns an earlier
          // name only if another class already claimed it.
          assertNull(type.getSimpleName() + " type byte shared", types.put(typeByte, name));
        }
        assertEquals(name + " type byte", (int) typeByte, idType);
        // The map spans all classes, so duplicates are caught across types too.
        assertNull(name + " id shared", ids.put(id, name));
      }
    }
  }
}
