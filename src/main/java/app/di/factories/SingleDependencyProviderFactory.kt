/*
 * Builds one of nine bindings from a single provided dependency, chosen by a fixed id: URIs built
 * from a UriManager, or repositories, clients and adapters that wrap the dependency. Each get()
 * call reads the dependency again and builds a new result.
 */
package app.di.factories

import baseurl.ApiBaseUrl
import cardinfo.CardInfoApi
import cardinfodata.CardInfoRepository
import chats.ChatsRepository
import chatsdb.ChatsDao
import client.ApiClient
import fps.FpsManager
import fps.FpsManagerApi
import links.LinkUris
import routes.RouteUris
import elrivex.search.list.SearchAdapterFactory
import searchui.SearchAdapter
import uri.UriManager
import dagger.internal.Provider
import dagger.internal.Factory

/** Builds the binding selected by [id] from the single [dependency]. */
class SingleDependencyProviderFactory(
    @JvmField val dependency: Provider<*>,
    @JvmField val id: Int,
) : Factory<Any?> {
  override fun get(): Any? {
    // The dependency's value is cast to the type the id expects, so pairing an id with a provider
    // of another type throws ClassCastException here. Every id outside 0 to 7, negatives included,
    // falls to the search adapter branch.
    when (id) {
      0 -> {
        return RouteUris.buildUri(dependency.get() as UriManager, "uriManager", "telravik", "build(...)")
      }
      1 -> {
        val apiBaseUrl = dependency.get() as ApiBaseUrl
        return ApiClient(apiBaseUrl)
      }
      2 -> {
        return LinkUris.buildUri(dependency.get() as UriManager, "perevod", "byPhone")
      }
      3 -> {
        return G3.w.d(dependency.get() as UriManager, "uriManager", "loyalty", "partner", "build(...)")
      }
      4 -> {
        val uriManager = dependency.get() as UriManager
        val edutainmentLibraryUri = uriManager.newBuilder("edutainment")
        edutainmentLibraryUri.appendPath("library")
        return edutainmentLibraryUri.build()
      }
      5 -> {
        val chatsDao = dependency.get() as ChatsDao
        return ChatsRepository(chatsDao)
      }
      6 -> {
        val cardInfoApi = dependency.get() as CardInfoApi
        return CardInfoRepository(cardInfoApi)
      }
      7 -> {
        val fpsManagerApi = dependency.get() as FpsManagerApi
        return FpsManager(fpsManagerApi)
      }
      else -> {
        val searchAdapterFactory = dependency.get() as SearchAdapterFactory
        return SearchAdapter(searchAdapterFactory)
      }
    }
  }
}
