/*
 * Runs the search screen: it inflates the data-bound layout, gets a fragment-scoped
 * SearchViewModel and registers itself as its SearchNavigator. The viewmodel calls back into it to
 * open details, hide the keyboard, start voice search or report no connection. A category passed
 * in the arguments is posted to the viewmodel once. The voice-search launcher is registered in
 * onCreateView, so openVoiceSearchDialog only does something after the view exists. Voice results
 * feed viewModel.query, the same LiveData that the screen's query state is read from.
 */
package com.solrovex.maps.mine.ui.host.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.FragmentSearchBinding
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.ui.dialogs.message.MessageDialog
import com.solrovex.maps.mine.ui.dialogs.no_internet.NoInternetActionDialog
import com.solrovex.maps.mine.ui.host.HostFragmentDirections
import com.solrovex.maps.mine.utils.hideKeyboard
import com.solrovex.maps.mine.utils.showKeyboard
import com.yandex.metrica.YandexMetrica
import com.solrovex.maps.mine.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class SearchFragment : Hilt_SearchFragment<SearchNavigator, SearchViewModel>(), SearchNavigator {

    /**
     * This stays null until onCreateView registers it, and the safe call in openVoiceSearchDialog
     * then launches nothing.
     */
    private var resultVoiceSearch: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is reported from onCreate, so it fires once per fragment instance and not each time
        // the view is recreated.
        YandexMetrica.reportEvent("search_open")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSearchBinding>(
            inflater, R.layout.fragment_search, container, false
        )
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        // The argument is consumed once and then cleared, so a later onCreateView on the same
        // fragment does not post the category again over the current one.
        arguments?.let {
            viewModel.category.postValue(SearchFragmentArgs.fromBundle(it).category)
            arguments = null
        }
        resultVoiceSearch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only the first recognition candidate is used, and a missing or empty result
                    // list posts null as the query.
                    val resultString =
                        result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                            ?.firstOrNull()
                    viewModel.query.postValue(resultString)
                }
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard opens only for an empty query, so coming back to a screen that already has
        // results does not raise it. search_src_text is the appcompat SearchView's inner text
        // field.
        if (viewModel.query.value.isNullOrEmpty())
            activity?.showKeyboard(view.findViewById<SearchView>(R.id.search).findViewById(R.id.search_src_text))
        // Touching the result list hides the keyboard, and the listener returns performClick's
        // result as its handled flag.
        view.findViewById<View>(R.id.list).setOnTouchListener { v, _ ->
            hideKeyboard()
            v.performClick()
        }
    }

    override fun openVoiceSearchDialog() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                // The device's current locale is passed as the recognition language, as a language tag.
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            }
            // A failure to launch, such as a device with no speech recognizer, falls through to
            // the catch and shows a MessageDialog with the voice error title and body.
            resultVoiceSearch?.launch(intent)
        } catch (e: Exception) {
            context?.let {
                MessageDialog().apply {
                    arguments = bundleOf(
                        Pair("title", it.getString(R.string.voice_recognition_error_title)),
                        Pair("body", it.getString(R.string.voice_recognition_error_body))
                    )
                }.show(childFragmentManager, "MessageDialog")
            }
        }
    }

    // Navigation is owned by the host fragment two levels up.
    override fun openDetails(item: BaseItem) {
        // A remote-config flag decides whether an interstitial ad is shown first. If it is,
        // navigation runs inside the ad callback; otherwise it runs straight away by the same
        // category rules.
        if (Firebase.remoteConfig.getBoolean("InterstitialSearchToDetail")) {
            showInterstitialAd {
                try {
                    // Category picks the destination: "skins" opens the skin details, "buildings"
                    // opens the building details, and any other value, e.g. "maps", opens the
                    // generic details.
                    when (item.category) {
                        "skins" -> parentFragment?.parentFragment?.findNavController()?.navigate(
                            HostFragmentDirections.actionGlobalDetailsSkinFragment(item)
                        )
                        "buildings" -> parentFragment?.parentFragment?.findNavController()?.navigate(
                            HostFragmentDirections.actionGlobalDetailsBuildingFragment(item)
                        )
                        else -> parentFragment?.parentFragment?.findNavController()?.navigate(
                            HostFragmentDirections.actionGlobalDetailsFragment(item)
                        )
                    }
                } catch (e: Throwable) {
                    // Navigation errors, such as findNavController throwing IllegalStateException
                    // when no NavController is found, are printed and not rethrown.
                    e.printStackTrace()
                }
            }
        } else {
            try {
                when (item.category) {
                    "skins" -> parentFragment?.parentFragment?.findNavController()?.navigate(
                        HostFragmentDirections.actionGlobalDetailsSkinFragment(item)
                    )
                    "buildings" -> parentFragment?.parentFragment?.findNavController()?.navigate(
                        HostFragmentDirections.actionGlobalDetailsBuildingFragment(item)
                    )
                    else -> parentFragment?.parentFragment?.findNavController()?.navigate(
                        HostFragmentDirections.actionGlobalDetailsFragment(item)
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun hideKeyboard() {
        activity?.hideKeyboard(true)
    }

    override fun openNoConnection() {
        // The keyboard is hidden first so it does not cover the dialog.
        activity?.hideKeyboard(true)
        NoInternetActionDialog().apply {
            // Retry just asks the viewmodel to reload. If the connection is still down, the
            // viewmodel may call openNoConnection again.
            onClickRetry = { viewModel.reload() }
        }.show(childFragmentManager, "NoInternetDialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden when the view goes away so it does not stay open over the next
        // screen.
        activity?.hideKeyboard(true)
    }
}
