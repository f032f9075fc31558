#!/bin/bash
# Makes R.java for the app and every library that has resources, and the resource package Robolectric loads.
# $1: the app module's target dir, $2: the libs module's target dir, $3: the project root, $4: framework-res.apk.
set -euo pipefail
target=$1; libs=$2; root=$3; fw=$4
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
args=(-S "$root/src/main/res"); pkgs=()
for d in "$libs"/aar/*/; do
  [[ -d $d/res ]] && args+=(-S "$d/res")
  [[ -s $d/R.txt ]] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
[[ -d $root/src/main/assets ]] && args+=(-A "$root/src/main/assets")
mkdir -p "$target/src-filtered"
extra=$(IFS=:; echo "${pkgs[*]}"):com.facebook
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" -I "$fw" \
  -J "$target/src-filtered" -F "$target/resources.ap_" "${args[@]}" --extra-packages "$extra"
