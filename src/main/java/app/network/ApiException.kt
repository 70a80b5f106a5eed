package app.network

import retrofit2.Response

/** A registry call the server refused (or answered without a body); [response] tells how. */
class ApiException(val response: Response<*>) : Exception("HTTP ${response.code()}")
