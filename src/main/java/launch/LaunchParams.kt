package launch

import java.io.Serializable

/** The parameters a screen was launched with, carried in its intent under "launch_params". */
class LaunchParams : Serializable
