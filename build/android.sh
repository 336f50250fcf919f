#!/usr/bin/env bash
# Android steps of a module's build, run by Maven in generate-sources (see the root pom):
# unpacks each AAR dependency to its own folder, puts its classes on the class path (target/classes,
# or target/test-classes for test-only AARs), and runs Debian's aapt to generate R and the resource
# table that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
module=$(cd "$1" && pwd)
root=$(cd "$2" && pwd)
target=$module/target
framework=/usr/share/android-framework-res/framework-res.apk
r_package=com.braritix.fhdmoviesprosmartersplayer

mkdir -p "$target/tmp" "$target/classes" "$target/test-classes" "$target/aar" "$target/generated-sources/r"
resource_dirs=()
packages=()
while IFS= read -r file; do
  relative=${file#"$target/aar-files/"}
  folder=$target/aar/${relative%.aar}
  if [ ! -d "$folder" ] || [ "$file" -nt "$folder" ]; then
    rm -rf "$folder" && mkdir -p "$folder" && unzip -qo "$file" -d "$folder"
  fi
  case $relative in
    androidx/test/*) classes=$target/test-classes ;;
    *) classes=$target/classes ;;
  esac
  for jar in "$folder/classes.jar" "$folder"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  if [ "$classes" = "$target/classes" ]; then
    if [ -d "$folder/res" ]; then resource_dirs+=(-S "$folder/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$folder/AndroidManifest.xml" | head -n 1)")
  fi
done < <(find "$target/aar-files" -name '*.aar' 2>/dev/null | sort)

if [ "$(basename "$module")" = common ]; then
  # A library module: norrolio's R with non-final ids, as an AAR's R is; each app regenerates it.
  aapt package -f -m --non-constant-id -M "$module/AndroidManifest.xml" -S "$module/res" \
    -I "$framework" -J "$target/generated-sources/r" --custom-package norrolio.naseemali
  exit 0
fi

overlay=()
if [ -d "$module/res" ]; then overlay=(-S "$module/res"); fi
# R packages that the code names beside the libraries': support-v4's, and those of two libraries
# whose resources (mr_button_dark, the id middle) the code reads through them.
extra=$(IFS=:; echo "${packages[*]}"):android.support.v4:android.support.v7.mediarouter
extra=$extra:me.zhanghai.android.materialprogressbar:norrolio.naseemali
aapt package -f -m --auto-add-overlay -M "$module/AndroidManifest.xml" "${overlay[@]}" \
  -S "$root/src/main/res" -S "$root/common/res" "${resource_dirs[@]}" -A "$root/src/main/assets" -I "$framework" \
  -J "$target/generated-sources/r" --custom-package "$r_package" --extra-packages "$extra" \
  -F "$target/resources.ap_"
# BuildConfig, as Android's build makes it for a release build.
app_id=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$module/AndroidManifest.xml" | head -n 1)
cat > "$target/generated-sources/r/${r_package//.//}/BuildConfig.java" <<JAVA
package $r_package;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$app_id";
}
JAVA
mkdir -p "$target/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$module/AndroidManifest.xml" "$target/resources.ap_" \
  > "$target/test-classes/com/android/tools/test_config.properties"
