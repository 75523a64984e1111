/*
 * Hosts the main screen: a tab strip over a five-page pager where each page is a PageBaseFragment
 * given a category string, plus routes to search and favourites and an in-app review prompt. The
 * fragment takes an activity-scoped MainViewModel and registers itself as its navigator, so the
 * view model's click and rating logic call back into openSearch, openFavourite and
 * showRatingDialog. The selected page is mirrored into viewPagerState, which restores the page
 * when the view is rebuilt and picks the category for search.
 */
package com.solrovex.maps.mine.ui.host.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.FragmentMainBinding
import com.solrovex.maps.mine.models.Category
import com.solrovex.maps.mine.ui.base.BaseFragment
import com.solrovex.maps.mine.ui.base.PagerAdapter
import com.solrovex.maps.mine.ui.host.main.pages.base_page.PageBaseFragment
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MainFragment : Hilt_MainFragment<MainNavigator, MainViewModel>(), MainNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YandexMetrica.reportEvent("main_screen_open")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentMainBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        binding.lifecycleOwner = this
        // Scoped to the activity rather than this fragment, so the same instance, with its
        // viewPagerState and rating flag, outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        // Set before the binding gets the view model, so click handlers reached through the layout
        // find a navigator to call.
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        setTabs(binding.root)
        viewModel.checkSort()
        return binding.root
    }

    private fun setTabs(view: View) {

        activity?.let {
            // Pages use childFragmentManager, so they are children of this fragment.
            val pagerAdapter = PagerAdapter(childFragmentManager, it.lifecycle)
            // Page order is tab index order: tab i is labelled from Category.getByIndex(i) below
            // and onClickSearch maps the current index the same way, so reordering pages needs the
            // same order in those indices.
            pagerAdapter.fragments.add(PageBaseFragment().apply {
                arguments = Bundle().apply {
                    putString("category", "addons")
                }
            })
            pagerAdapter.fragments.add(PageBaseFragment().apply {
                arguments = Bundle().apply {
                    putString("category", "maps")
                }
            })
            pagerAdapter.fragments.add(PageBaseFragment().apply {
                arguments = Bundle().apply {
                    putString("category", "textures")
                }
            })
            pagerAdapter.fragments.add(PageBaseFragment().apply {
                arguments = Bundle().apply {
                    putString("category", "seeds")
                }
            })
            pagerAdapter.fragments.add(PageBaseFragment().apply {
                arguments = Bundle().apply {
                    putString("category", "skins")
                }
            })
            val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
            val tabs = view.findViewById<TabLayout>(R.id.tabs)
            viewPager.adapter = pagerAdapter
            viewPager.offscreenPageLimit = 6
            // With swiping off, pages change only through tab taps relayed by the mediator or
            // through setCurrentItem.
            viewPager.isUserInputEnabled = false
            // Restores the saved page without animation, e.g. returning to page 3 after coming
            // back from search.
            viewModel.viewPagerState.value?.let {
                viewPager.setCurrentItem(it, false)
            }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps viewPagerState in step with the visible page, which onClickSearch
                    // reads.
                    viewModel.viewPagerState.value = view.findViewById<ViewPager2>(R.id.viewPager)?.currentItem
                    viewModel.viewPagerState.postValue(viewModel.viewPagerState.value)
                }
            })
            // attach must run before the loop because it creates the tabs that tabCount counts;
            // the lambda sets no text since custom views replace it.
            TabLayoutMediator(tabs, viewPager, true) { tab, position ->
            }.attach()
            for (i in 0 until tabs.tabCount) {
                // Each tab gets its own inflated item_tab view, with title and icon taken from the
                // category at the same index.
                val customView = LayoutInflater.from(context).inflate(R.layout.item_tab, tabs, false)
                val category = Category.getByIndex(i)
                customView.findViewById<TextView>(R.id.title).setText(category.title)
                customView.findViewById<ImageView>(R.id.icon).setBackgroundResource(category.icon)
                tabs.getTabAt(i)?.customView = customView
            }
        }
    }

    override fun openSearch(category: Category) {
        try {
            // navigate throws if the action can't be resolved from the current destination, e.g. a
            // second tap after the screen has already changed; the catch only logs it.
            findNavController().navigate(
                MainFragmentDirections.actionGlobalSearchFragment(category)
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()
        // Asked on each resume; the view model lets it through at most once per instance.
        viewModel.showRatingDialogIfNeed()
    }

    override fun showRatingDialog() {
        activity?.let {
            val manager: ReviewManager = ReviewManagerFactory.create(it)
            // The request is asynchronous; the flow launches only if it succeeds, and a failed
            // request shows nothing.
            val request: Task<ReviewInfo> = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    manager.launchReviewFlow(it, task.result)
                }
            }
        }
    }

    override fun openFavourite() {
        try {
            // Guarded like openSearch against navigation throwing.
            findNavController().navigate(MainFragmentDirections.actionGlobalFavouriteFragment())
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
