#!/bin/sh
# Stand-in for the installed product's setup.sh, which GenericProfileAccess.restartDaemons runs as
# /opt/tivoli/tsm/tdpvmware/fcm/setup.sh -a ACTION. It keeps what the real script would change in
# the file setup.state beside itself: whether GSKit is enabled and which profile the agents run on.
dir=$(cd "$(dirname "$0")" && pwd)
state="$dir/setup.state"
[ "$1" = "-a" ] || { echo "usage: $0 -a enable_gskit_PS|uninstall_agents|install_agents"; exit 2; }
case "$2" in
enable_gskit_PS)
    grep -q '^gskit' "$state" 2>/dev/null || echo "gskit enabled" >> "$state"
    echo "GSKit is enabled." ;;
uninstall_agents)
    grep -v '^agents' "$state" > "$state.new" 2>/dev/null; mv "$state.new" "$state"
    echo "The agents are uninstalled." ;;
install_agents)
    profile=$(readlink -f "$dir/profile" 2>/dev/null)
    echo "agents installed for ${profile:-no profile}" >> "$state"
    echo "The agents are installed for ${profile:-no profile}." ;;
*)
    echo "Unknown action: $2"; exit 2 ;;
esac
