#!/usr/bin/env bash
# Run once per machine before `mvn test`: Debian's aapt/aapt2, the framework-res.apk they link against, and ffmpeg
# (the FFmpeg stand-in runs the machine's binary).
set -euo pipefail
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v ffmpeg >/dev/null; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res ffmpeg
fi
aapt2 version
