// Stand-in for activity-compose's NavigationEventInfo under its shrunk name m5.g_2: the base of back-event infos.
package m5

abstract class g_2
