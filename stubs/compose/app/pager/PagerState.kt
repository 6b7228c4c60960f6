// Stand-in names: Compose foundation's PagerState (BasePagerState, the abstract one) and its default state (PagerState).
package app.pager

interface BasePagerState {
    val currentPage: Int
}

interface PagerState : BasePagerState
