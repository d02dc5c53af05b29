/*
 * Holds a table of constants filled once by the static block, plus two pairs of string transforms.
 * scramble and unscramble shift each byte by a sum of key bytes plus its index and write the
 * results as numbers. encrypt and decrypt run a Cipher whose key, algorithm and IV come from the
 * table, and return a table value on any failure.
 */
package org.eldatia.mintlib;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StringCrypto {
    public static final String[] STRINGS;

    // Decodes the packed table of string constants.
    static {
        // Fills the 12 slots in order from two packed sources. The first segment's length is given
        // in code, and each later length is read from the character just after the previous
        // segment.
        String[] decoded = new String[12];
        String packed = "";
        int limit = 106;
        int offset = -1;
        char partLength = '\b';
        int index = 0;
        outer:
        while (true) {
            int start = offset + 1;
            String part = packed.substring(start, start + partLength);
            int pass = -1;
            while (true) {
                char[] chars = part.toCharArray();
                int charCount = chars.length;
                int pos = 0;
                int decoding;
                if (charCount <= 1) {
                    decoding = 1;
                } else {
                    decoding = 0;
                }
                while (true) {
                    if (decoding != 0) {
                        int key = pos;
                        while (true) {
                            char ch = chars[pos];
                            int slot = key % 7;
                            // Each character is XOR-ed with one of seven masks chosen by its
                            // position mod 7, so position 8 uses the same mask as position 1.
                            chars[pos] = (char) (ch ^ (slot != 0
                                    ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 42 : 53 : 60 : 126 : 61 : 25
                                    : 123));
                            key++;
                            if (charCount != 0) {
                                break;
                            }
                            pos = charCount;
                        }
                        pos = key;
                        decoding = 0;
                        continue;
                    }
                    if (charCount <= pos) {
                        String value = android.support.v4.media.a_2.g(chars);
                        int next;
                        int end;
                        // pass is -1 while reading the first source and 0 after the switch, which
                        // tells this branch which limit ends decoding.
                        if (pass != 0) {
                            next = index + 1;
                            decoded[index] = value;
                            offset = start + partLength;
                            if (offset < limit) {
                                partLength = packed.charAt(offset);
                                index = next;
                                continue outer;
                            }
                            // Once the first source is used up, decoding switches to the second
                            // one, with its own limit and first length, at the next slot.
                            packed = "";
                            limit = 24;
                            end = -1;
                            partLength = '\b';
                        } else {
                            next = index + 1;
                            decoded[index] = value;
                            end = start + partLength;
                            if (end >= limit) {
                                STRINGS = decoded;
                                break outer;
                            }
                            partLength = packed.charAt(end);
                        }
                        index = next;
                        start = end + 1;
                        part = packed.substring(start, start + partLength);
                        pass = 0;
                        break;
                    }
                    decoding = 1;
                }
            }
        }
    }

    public static String scramble(final String key, final String text, boolean salted) {
        byte[] bytes = text.getBytes();
        StringBuilder sb = new StringBuilder();
        int guard = DeviceInfo.loopGuard;
        byte[] messageBytes = key.getBytes();
        // Sums the key's bytes as signed values, so non-ASCII bytes lower the sum, and an empty
        // key gives 0.
        int count = messageBytes.length;
        int i = 0;
        int sum = 0;
        while (i < count) {
            sum += messageBytes[i];
            i++;
            if (guard != 0) {
                break;
            }
        }

        if (salted) {
            sum += Integer.parseInt(STRINGS[9]);
        }

        int j = 0;
        while (j < bytes.length) {
            // Each text byte becomes byte + sum + index. For example, key "ab" gives 97+98=195,
            // and text "A" at index 0 gives 65+195+0=260, appended as decimal digits.
            sb.append(bytes[j] + sum + j);
            sb.append("");
            j++;
            if (guard != 0) {
                break;
            }
        }
        String s = sb.toString();
        // Drops the last character of the built text, and an empty text makes this substring(0,
        // -1), which throws.
        return s.substring(0, s.length() - 1);
    }

    public static String unscramble(final String key, final String text, boolean salted) {
        String[] parts = text.split("");
        int guard = DeviceInfo.loopGuard;
        int count = parts.length;
        byte[] decoded = new byte[count];
        byte[] messageBytes = key.getBytes();
        int messageLength = messageBytes.length;
        int i = 0;
        int j = 0;
        int checkSum = 0;
        while (j < messageLength) {
            checkSum += messageBytes[j];
            j++;
            if (guard != 0) {
                break;
            }
        }

        if (salted) {
            checkSum += Integer.parseInt(STRINGS[4]);
        }

        while (i < count) {
            // Reverses scramble part by part: parse the number, subtract the key sum and the
            // index, and keep the low 8 bits, e.g. 260-195-0=65.
            decoded[i] = (byte) (Integer.parseInt(parts[i]) - checkSum - i);
            i++;
            if (guard != 0) {
                break;
            }
        }
        return new String(decoded);
    }

    public static String encrypt(final String message) {
        String result;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(STRINGS[7].getBytes(), STRINGS[2]);
            Cipher cipher = Cipher.getInstance(STRINGS[1]);
            IvParameterSpec ivSpec = new IvParameterSpec(STRINGS[10].getBytes());
            // Mode 1 is Cipher.ENCRYPT_MODE, and the IV bytes come from the table through the
            // default charset.
            cipher.init(1, keySpec, ivSpec);
            byte[] encrypted = cipher.doFinal(message.getBytes());
            // Flag 0 is Base64.DEFAULT, which can insert line breaks into long output.
            result = Base64.encodeToString(encrypted, 0);
        } catch (Exception e) {
            // Any failure, such as a bad key length or an unknown algorithm, yields this fixed
            // table value instead of throwing.
            result = STRINGS[8];
        }

        return result;
    }

    public static String decrypt(String message) {
        String result;
        try {
            byte[] data = Base64.decode(message, 0);
            SecretKeySpec keySpec = new SecretKeySpec(STRINGS[11].getBytes(), STRINGS[6]);
            Cipher cipher = Cipher.getInstance(STRINGS[3]);
            IvParameterSpec ivSpec = new IvParameterSpec(STRINGS[0].getBytes());
            // Mode 2 is Cipher.DECRYPT_MODE, and key, algorithm and IV come from different table
            // slots than in encrypt.
            cipher.init(2, keySpec, ivSpec);
            result = new String(cipher.doFinal(data));
        } catch (Exception e) {
            // Bad Base64, wrong padding or any other failure returns this table value.
            result = STRINGS[5];
        }

        return result;
    }
}
