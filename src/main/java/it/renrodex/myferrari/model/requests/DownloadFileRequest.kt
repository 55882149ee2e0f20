/*
 * Downloads the resource at a given URL into a local file and reports only a Boolean outcome.
 * downloadFile builds the service with empty header and parameter maps and no environment, then
 * enqueues a streaming GET. onResponse reads the whole body and writes it to the file. A
 * non-success status, a transport failure or an exception while reading or writing each ends in
 * completion(false).
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.MyFerrariApp
import java.io.File
import java.io.FileOutputStream
import app.network2.ServiceFactory
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

class DownloadFileRequest {

    companion object {
        /**
         * Downloads a file from a URL to a local file.
         *
         * @param fileURL URL of the file to download.
         * @param file    Local file where to store the response.
         * @param completion handler notified about request completion.
         */
        fun downloadFile(fileURL: String, file: File, completion: (Boolean) -> Unit) {
            // The @Url parameter means an absolute fileURL replaces the service's base URL for
            // this call.
            val service = ServiceFactory.createService(API::class.java, hashMapOf(), hashMapOf())
            service.downloadFile(fileURL).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        if (response.isSuccessful) {
                            MyFerrariApp.getInstance()
                            // A null body leaves result null; the !! on the write then throws, and
                            // the catch reports false.
                            val result = response.body()?.byteStream()?.let {
                                it.readBytes()
                            }
                            val fos = FileOutputStream(file)
                            fos.write(result!!)
                            fos.close()
                            completion(true)
                        } else {
                            completion(false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        completion(false)
                    }
                }

                // Transport failures end here; the throwable is dropped and the caller sees only
                // false.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    completion(false)
                }
            })
        }
    }

    // -------------------------------------------------------------------------
    // Retrofit Service
    // -------------------------------------------------------------------------

    interface API {

        @Streaming
        @GET
        fun downloadFile(@Url fileUrl: String): Call<ResponseBody>

    }

}
