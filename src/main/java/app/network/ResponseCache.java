/*
 * Caches a response body as a file in the app cache directory, named by a hash of the request.
 * writeCache appends the host's parameters to its URL as encoded name=value& pairs, hashes that
 * string with sha1Hex and writes the response under the hex name. A null URL, a failed hash or an
 * unwritable directory means nothing is written, and I/O errors are only printed.
 */
package app.network;


import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.apache.http.NameValuePair;


public class ResponseCache {
    // Lower-case hex SHA-1 of the ISO-8859-1 bytes of the string
    public static String sha1Hex(String clearString) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
        messageDigest.update(clearString.getBytes("iso-8859-1"), 0, clearString.length());
        byte[] hexStr = messageDigest.digest();
        StringBuffer hexBuffer = new StringBuffer();

        // Each of the 20 SHA-1 bytes yields two characters, high nibble first, so the result has
        // 40 characters.
        for(int i = 0; i < hexStr.length; ++i) {
            for(int half = 0; half < 2; ++half) {
                int v;
                if(half == 0) {
                    // The mask drops the sign bits that the byte's promotion to int adds: byte
                    // 0xF3 gives 15.
                    v = hexStr[i] >>> 4 & 15;
                } else {
                    v = hexStr[i] & 15;
                }

                String base;
                // Nibbles 0–9 count up from '0' and 10–15 from 'a', so byte 0x3F becomes "3f".
                if(v >= 0 && v <= 9) {
                    base = "0";
                } else {
                    base = "a";
                    v -= 10;
                }

                hexBuffer.append((char)((int)base.charAt(0) + v));
            }
        }

        return hexBuffer.toString();
    }

    // The cache file is named after the hash of the URL followed by its encoded parameters
    static public void writeCache(TaskHost t, String response) {
        List<NameValuePair> params = t.params;
        String url = t.url;
        String hashString = null;

        if(url != null) {
            // params must be non-null here; with url "u" and pairs a=1 and b="x y" the loop builds
            // "ua=1&b=x+y&".
            for(int i = 0; i < params.size(); ++i) {
                NameValuePair nv = params.get(i);
                url = new StringBuilder().append(url).append(URLEncoder.encode(nv.getName())).append("=")
                        .append(URLEncoder.encode(nv.getValue())).append("&").toString();
            }

            if( url.length() > 0) {
                url.substring(0, url.length()-1);
            }

            try {
                hashString = sha1Hex(url);
            } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        if(hashString != null) {
            BufferedWriter out = null;

            File cacheDir = t.activity.getCacheDir();

            String fileName;

            // With an unwritable directory no file is made, so the method returns without writing.
            if (!cacheDir.canWrite())
                fileName = null;
            else
                fileName = cacheDir.getAbsolutePath() + "/" + hashString;

            File cacheFile = fileName != null ? new File(fileName) : null;

            if (cacheFile == null)
                return;

            try {
                // FileWriter truncates an existing file, so a newer response with the same hash
                // replaces the older one.
                out = new BufferedWriter(new FileWriter(cacheFile), 1024);
                out.write(response);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
