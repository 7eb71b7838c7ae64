#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and makes R and the
# resources apk with one Debian aapt run. Argument: the build directory (target).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/r
rm -rf "$target/aar" "$gen"
mkdir -p "$target/aar" "$gen" "$target/classes" "$target/test-classes"
res_args=() packages=()
for scope in main test; do
  out=$target/classes
  [ "$scope" = test ] && out=$target/test-classes
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
    done
    [ "$scope" = main ] || continue
    if [ -d "$dir/res" ]; then
      # Debian's aapt (v1) reads neither <id name=""/> nor the API 31 attribute android:lStar.
      { grep -rlE '<id name=|android:lStar' "$dir/res" || true; } | xargs -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g'
      res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
packages+=(com.brarefen.common com.lorvadex.module_user)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
# Both packages keep a top-level R$drawable of their own; javac refuses a nested twin beside it.
for pkg in com/brarefen/common com/lorvadex/module_user; do
  perl -0pi -e 's/\n    public static final class drawable \{.*?\n    \}\n//s' "$gen/$pkg/R.java"
done
