package tracking;

/** The analytics of the proxy-sign screen, as the proxies component hands them out. */
public interface TalroNexAnalytics {
}
